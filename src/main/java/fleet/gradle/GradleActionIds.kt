/*
 * Holds the trigger that identifies the Gradle import action.
 */
package fleet.gradle

import noria.model.Trigger

internal object GradleActionIds {
  val import = Trigger("gradle.import")
}
