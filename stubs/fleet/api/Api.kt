// Stand-in for the IDE's project root statuses and result helpers.
package fleet.api

sealed interface ProjectRootStatus {
  object Loading : ProjectRootStatus
  object Ready : ProjectRootStatus
  object Ignored : ProjectRootStatus
}

fun isReadyForRequests(status: ProjectRootStatus): Boolean = status == ProjectRootStatus.Ready

fun Result<*>.errorOrNull(): Throwable? = exceptionOrNull()
