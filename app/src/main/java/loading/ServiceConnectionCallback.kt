/*
 * Names Glide's ModelLoader.LoadData of any type as ServiceConnectionCallback here.
 */
package loading

typealias ServiceConnectionCallback = com.bumptech.glide.load.model.ModelLoader.LoadData<*>
