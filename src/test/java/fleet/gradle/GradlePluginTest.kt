/*
 * Tests the plugin end to end through main, using real temporary folders and captured console
 * output. Each test seeds the in-memory entity list and runs main with given stdin text and folder
 * arguments. It then checks the printed text or the registries that load() filled.
 */
package fleet.gradle

import com.jetbrains.rhizomedb.DbContext
import fleet.api.ProjectRootStatus
import fleet.common.fs.openProjectRoot
import fleet.frontend.document.unsavedDocuments
import fleet.gradle.protocol.GradleRunTask
import fleet.kernel.plugins.fileRefProcessors
import fleet.kernel.plugins.runTasks
import fleet.main
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class GradlePluginTest {
  /**
   * JUnit gives each test a fresh folder and deletes it afterwards.
   */
  @get:Rule val tmp = TemporaryFolder()

  /**
   * Only the entity list is emptied, so registries and unsavedDocuments keep entries from earlier
   * runs.
   */
  @Before fun clear() = DbContext.threadBound.impl.clear()

  /**
   * Input becomes stdin, which the go-to panel reads for the chosen index. Stdout is restored in
   * finally even if main throws.
   */
  private fun run(input: String, vararg dirs: File): String {
    val out = ByteArrayOutputStream()
    val stdout = System.out
    System.setIn(input.byteInputStream())
    System.setOut(PrintStream(out))
    try { main(dirs.map { it.path }.toTypedArray()) } finally { System.setOut(stdout) }
    return out.toString()
  }

  /**
   * C is Ignored, so A is the only Ready root. The expected output shows the unsaved settings text
   * reached Gradle with no dialog answer.
   */
  @Test fun importsSingleReadyRootWithUnsavedText() {
    val a = tmp.newFolder("A")
    openProjectRoot(tmp.newFolder("C"), ProjectRootStatus.Ignored)
    unsavedDocuments[File(a, "settings.gradle")] = "rootProject.name = 'renamed'"
    val out = run("", a)
    assertTrue(out.contains("Imported $a\n") && out.contains("Root project 'renamed'"))
  }

  /**
   * Input "1" picks B from the two-entry dialog. Its unknown plugin makes the import fail, so the
   * expected output ends with the error notification and B's path components joined by ", ".
   */
  @Test fun dialogImportsChosenRootOrNone() {
    val a = tmp.newFolder("A")
    val b = tmp.newFolder("B")
    File(b, "build.gradle").writeText("apply plugin: 'none'")
    val out = run("1", a, b)
    assertTrue(out.endsWith("Gradle Import: Project?\n0: $a\n1: $b\nGradle Import: A problem occurred evaluating " +
                            "root project 'B'.\n> Plugin with id 'none' not found.\n\n${b.toPath().joinToString()}\n"))
    clear()
    // A Loading root is still listed, but empty input selects nothing, so nothing is imported.
    openProjectRoot(a, ProjectRootStatus.Loading)
    assertTrue(run("").endsWith("Gradle Import: Project?\n0: $a\n"))
  }

  @Test fun registersRunTaskTypeAndFileRefProcessors() {
    run("")
    val task = runTasks.tasks.getValue(GradleRunTask.TYPE)
    assertEquals("gradle [tasks]", "${task.iconKey} ${task.schema.properties.map { it.key }}")
    assertEquals(GradleRunTask(listOf("build")), task.copy!!(GradleRunTask(listOf("build"))))
    // last() is used because earlier runs keep appending factories, and each call must build a new
    // processor.
    val factory = fileRefProcessors.last()
    assertNotSame(factory(), factory())
  }
}
