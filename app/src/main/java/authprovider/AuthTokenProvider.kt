/*
 * A short app-side name for Firebase Authentication's FirebaseAuth.
 */
package authprovider

typealias AuthTokenProvider = com.google.firebase.auth.FirebaseAuth
