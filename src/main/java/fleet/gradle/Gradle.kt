/*
 * Saves all files, then asks a Gradle service to reimport a project root. A returned error becomes
 * an error notification that includes the root's path.
 */
package fleet.gradle

import com.jetbrains.rhizomedb.exists
import fleet.api.errorOrNull
import fleet.common.fs.SharedProjectRootEntity
import fleet.frontend.document.saveAllFiles
import fleet.frontend.notifications.createErrorNotification
import fleet.frontend.ui.gotoPanel.GotoProviderFactory
import fleet.gradle.common.GradleService
import fleet.kernel.change

internal val ImportGradleProjectDialogGotoProviderID: GotoProviderFactory.ID = GotoProviderFactory.ID("import-gradle-project")

internal suspend fun performImport(gradleService: GradleService, root: SharedProjectRootEntity) {
  // Does nothing if either entity no longer exists in the database.
  if (exists(root) && exists(gradleService)) {
    saveAllFiles()
    gradleService.reimportProject(root.id).errorOrNull()?.let {
      change {
        // The body is the error message, a blank line, then the root's path segments joined by
        // commas.
        createErrorNotification(this, """${it.message}

${root.fileAddress.path.joinToString()}""", "Gradle Import")
      }
    }
  }
}
