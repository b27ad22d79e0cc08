// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx, which no registry here serves):
// the object that the Firebase extensions (Firebase.dynamicLinks) hang on.
package com.google.firebase.ktx

object Firebase
