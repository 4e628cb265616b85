/*
 * Decides what the Gradle import action does. It gathers every non-ignored project root served by
 * each Gradle service and pairs each root with its service. A direct reimport runs only when there
 * is exactly one pair and its status is ready for requests. No pairs, several pairs, or a root
 * that is not ready open the goto panel instead.
 */
package fleet.gradle

import com.jetbrains.rhizomedb.DbContext
import com.jetbrains.rhizomedb.byEntityType
import com.jetbrains.rhizomedb.impl.lookupImpl
import fleet.api.ProjectRootStatus
import fleet.api.isReadyForRequests
import fleet.common.ProjectRootsHookService
import fleet.common.fs.SharedProjectRootStatusEntity
import fleet.common.topology.ServiceEntity
import fleet.frontend.ui.gotoPanel.performGotoPanelAction
import fleet.gradle.common.GradleService
import noria.model.ActionContext

// Imports right away when exactly one ready Gradle project root exists, otherwise opens the import dialog.
internal val GradleImportAction: suspend (ActionContext) -> Unit = { actionContext ->
  val gradleProjects = byEntityType(GradleService::class).flatMap { gradleService ->
    val projectRootsHookService: ProjectRootsHookService? =
      lookupImpl(DbContext.threadBound.impl, ServiceEntity::provider, gradleService.provider, ServiceEntity::class)
        .filterIsInstance<ProjectRootsHookService>().firstOrNull()

    // Roots are found through the first ProjectRootsHookService that shares the Gradle service's
    // provider. If there is none, that service contributes no roots.
    val projectRoots: List<SharedProjectRootStatusEntity> =
      projectRootsHookService?.let { projectRootsHookService ->
        lookupImpl(DbContext.threadBound.impl, SharedProjectRootStatusEntity::projectRootService, projectRootsHookService,
                   SharedProjectRootStatusEntity::class)
      }?.filter { it.status !is ProjectRootStatus.Ignored } ?: emptyList()

    // Each pair keeps its service, so the reimport is sent to the service that owns the root.
    projectRoots.map { gradleService to it }
  }

  val singleProject = gradleProjects.singleOrNull()
  val status = singleProject?.second?.status
  if (singleProject != null && status != null && isReadyForRequests(status)) {
    performImport(singleProject.first, singleProject.second.root)
  }
  else {
    performGotoPanelAction(listOf(ImportGradleProjectDialogGotoProviderID), actionContext)
  }
}
