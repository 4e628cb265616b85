/*
 * Wires the Gradle features into the kernel's global registries. It adds an import action, a go-to
 * provider, run-task registration and a file-reference processor factory.
 */
package fleet.gradle

import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.actions
import fleet.kernel.plugins.fileRefProcessors
import fleet.kernel.plugins.gotoProviders
import fleet.kernel.plugins.runTasks

// The plugin's start: the IDE calls load().
object GradlePlugin : Plugin {
  override fun load() {
    actions[GradleActionIds.import] = GradleImportAction
    gotoProviders[ImportGradleProjectDialogGotoProviderID] = ImportGradleProjectDialogGotoProvider
    GradleRunTaskRegistration(runTasks)
    // The factory is appended to a list, so every load() call adds another entry, while the map
    // entries above are replaced.
    fileRefProcessors += GradleFileRefProcessorFactory
  }
}
