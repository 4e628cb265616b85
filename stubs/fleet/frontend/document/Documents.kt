// Stand-in for the IDE's editor documents.
package fleet.frontend.document

import java.io.File

val unsavedDocuments: MutableMap<File, String> = mutableMapOf()

suspend fun saveAllFiles() {
  unsavedDocuments.forEach { (file, text) -> file.writeText(text) }
  unsavedDocuments.clear()
}
