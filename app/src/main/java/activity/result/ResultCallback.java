/*
 * Single-method callback that receives a result as an untyped Object.
 */
package activity.result;

public interface ResultCallback {

    void onResult( Object obj );

}
