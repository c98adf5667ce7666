// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here):
// the access-token call the app makes, with no signed-in user, so every request fails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth {
    fun getAccessToken(forceRefresh: Boolean): Task<Any?> =
        Tasks.forException(IllegalStateException("No user is signed in"))
}
