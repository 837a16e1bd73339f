/*
 * Subclasses the Firebase messaging service without overriding anything, so only inherited
 * behavior runs.
 */
package com.jaldazo.freighttracker.firebase

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService() {
}
