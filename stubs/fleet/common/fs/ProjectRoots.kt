// Stand-in for the IDE's project roots; openProjectRoot is the IDE opening a directory.
package fleet.common.fs

import com.jetbrains.rhizomedb.DbContext
import com.jetbrains.rhizomedb.Entity
import fleet.api.ProjectRootStatus
import fleet.common.ProjectRootsHookService
import fleet.gradle.common.GradleService
import java.io.File

class FileAddress(val path: List<String>)

class SharedProjectRootEntity(val id: String, val fileAddress: FileAddress) : Entity

class SharedProjectRootStatusEntity(val projectRootService: ProjectRootsHookService, val root: SharedProjectRootEntity,
                                    val status: ProjectRootStatus) : Entity

fun openProjectRoot(dir: File, status: ProjectRootStatus = ProjectRootStatus.Ready) {
  val service = ProjectRootsHookService(dir.path)
  val root = SharedProjectRootEntity(dir.path, FileAddress(dir.absoluteFile.toPath().map { it.toString() }))
  DbContext.threadBound.impl += listOf(service, GradleService(dir.path), root, SharedProjectRootStatusEntity(service, root, status))
}
