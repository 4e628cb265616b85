// Stand-in for the IDE's part of loading the plugin.
package fleet

import fleet.common.fs.openProjectRoot
import fleet.gradle.GradleActionIds
import fleet.gradle.GradlePlugin
import fleet.kernel.launch
import fleet.kernel.plugins.actions
import fleet.kernel.plugins.runTasks
import java.io.File
import noria.model.ActionContext

fun main(args: Array<String>) {
  args.forEach { openProjectRoot(File(it)) }
  GradlePlugin.load()
  runTasks.tasks.forEach { (type, task) -> println("Run task $type: icon ${task.iconKey}, schema ${task.schema.properties.map { it.key }}") }
  launch { actions.getValue(GradleActionIds.import)(ActionContext()) }
}
