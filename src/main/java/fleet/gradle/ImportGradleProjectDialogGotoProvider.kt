/*
 * Offers a goto-panel root picker that starts a Gradle import for the chosen project root.
 * createData attaches the root's Gradle service to each root, and confirmData later receives it
 * back together with that root. The companion object acts as the factory that supplies the trigger
 * action, the labels and new provider instances.
 */
package fleet.gradle

import androidx.compose.runtime.Composable
import com.jetbrains.rhizomedb.DbContext
import com.jetbrains.rhizomedb.impl.lookupImpl
import fleet.common.fs.SharedProjectRootStatusEntity
import fleet.common.topology.ServiceEntity
import fleet.frontend.ui.gotoPanel.GotoProjectData
import fleet.frontend.ui.gotoPanel.GotoProjectResult
import fleet.frontend.ui.gotoPanel.GotoProjectRootProvider
import fleet.frontend.ui.gotoPanel.GotoProviderFactory
import fleet.gradle.common.GradleService
import fleet.kernel.saga
import fleet.kernel.plugins.findPluginScope
import noria.NoriaContext
import noria.ReadScope
import noria.model.ActionContext
import noria.model.Trigger

internal class ImportGradleProjectDialogGotoProvider : GotoProjectRootProvider<GradleService>() {
  // Picks the Gradle service among the services registered at the root's service provider.
  override fun createData(root: SharedProjectRootStatusEntity): GradleService? =
    lookupImpl(DbContext.threadBound.impl, ServiceEntity::provider, root.projectRootService.provider, ServiceEntity::class)
      .firstOrNull { it is GradleService } as? GradleService

  override fun confirmData(data: GotoProjectData<GradleService>, actionContext: ActionContext) {
    // The import runs as a saga in the Gradle plugin's scope, started with the selected root
    // entity.
    findPluginScope(GradlePlugin).saga(data.root) {
      // data.data is the service that createData found for this root.
      performImport(data.data, data.root.root)
    }
  }

  companion object : GotoProviderFactory<GotoProjectResult<GradleService>> {
    override val trigger: Trigger
      get() = GradleActionIds.import

    override val name: String
      get() = "Gradle Import"
    override val ReadScope.placeholderText: String
      get() = "Project"
    override val plaqueText: String?
      get() = null

    /**
     * Each call builds a fresh provider, so no state is shared between opened panels.
     */
    @Composable
    override fun NoriaContext.createProvider(actionContext: ActionContext): ImportGradleProjectDialogGotoProvider =
      ImportGradleProjectDialogGotoProvider()
  }
}
