/*
 * Registers the Gradle run task type with the given registrar, configured by
 * GradleTaskBuilderConfig.
 */
package fleet.gradle

import fleet.frontend.run.api.RunTaskRegistrar
import fleet.gradle.protocol.GradleRunTask

internal val GradleRunTaskRegistration: (RunTaskRegistrar) -> Unit = { runTasks: RunTaskRegistrar ->
  runTasks.task(GradleRunTask.TYPE, GradleTaskBuilderConfig)
}
