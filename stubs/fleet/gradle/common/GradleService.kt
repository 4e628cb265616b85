// Stand-in for the workspace's Gradle backend: hands the import to Debian's gradle.
package fleet.gradle.common

import fleet.common.topology.ServiceEntity
import java.io.File

class GradleService(override val provider: String) : ServiceEntity {
  suspend fun reimportProject(rootId: String): Result<Unit> {
    val process = ProcessBuilder("gradle", "--offline", "--no-daemon", "-q", "projects")
      .directory(File(rootId)).redirectErrorStream(true).start()
    val output = process.inputStream.bufferedReader().readText()
    if (process.waitFor() != 0) {
      return Result.failure(Exception(output.substringAfter("* What went wrong:\n").substringBefore("\n\n")))
    }
    println("Imported $rootId")
    print(output)
    return Result.success(Unit)
  }
}
