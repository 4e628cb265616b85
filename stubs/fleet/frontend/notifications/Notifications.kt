// Stand-in for the IDE's notifications: printed on the console.
package fleet.frontend.notifications

import fleet.kernel.ChangeScope

fun createErrorNotification(scope: ChangeScope, message: String, title: String) {
  println("$title: $message")
}
