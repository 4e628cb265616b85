/*
 * Makes a shallow copy of a Gradle run task, sharing its tasks list.
 */
package fleet.gradle

import fleet.gradle.protocol.GradleRunTask

internal val GradleTaskCopyHandler: (GradleRunTask) -> GradleRunTask = { it.copy() }
