// Stand-in for the Firebase entry point (com.google.firebase.Firebase), which no registry serves
// here; the Remote Config stand-in hangs its extension on it.
package com.google.firebase

object Firebase
