package app.di2;

/** The singleton component's builder; it holds no modules besides the application context. */
public final class MixpanelMetaData {
    public final int modules;

    public MixpanelMetaData(int modules) {
        this.modules = modules;
    }
}
