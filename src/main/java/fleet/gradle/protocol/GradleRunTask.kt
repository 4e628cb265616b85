/*
 * Holds a run task's Gradle task names; TYPE is its run-task key.
 */
package fleet.gradle.protocol

data class GradleRunTask(val tasks: List<String>) {
  companion object {
    const val TYPE = "gradle"
  }
}
