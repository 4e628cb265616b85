/*
 * Sets the Gradle file icon, the schema and the copy handler on a run task builder.
 */
package fleet.gradle

import fleet.frontend.icons.IconKeys
import fleet.frontend.run.api.RunTaskBuilder

internal val GradleTaskBuilderConfig: (RunTaskBuilder) -> Unit = {
  it.setIcon(IconKeys.FileTypes.gradle)
  it.schemaBuilder(GradleTaskSchema)
  it.copyHandler(GradleTaskCopyHandler)
}
