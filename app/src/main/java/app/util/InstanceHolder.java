/*
 * Returns the instance in the static field, creating one first if the field is null.
 */
package app.util;

public class InstanceHolder {

    public static InstanceHolder instance;

    private InstanceHolder(){

    }

    public static InstanceHolder getInstance(){
        if (instance == null)instance = new InstanceHolder();
        return instance;
    }
}
