/*
 * Shorter names for the Google ID sign-in option and its builder.
 */
package signin

typealias GoogleIdOption = com.google.android.libraries.identity.googleid.GetGoogleIdOption
typealias GoogleIdOptionBuilder = com.google.android.libraries.identity.googleid.GetGoogleIdOption.Builder
