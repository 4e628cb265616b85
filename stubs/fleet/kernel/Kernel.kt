// Stand-in for the IDE's kernel: changes and sagas run at once on the calling thread.
package fleet.kernel

import fleet.kernel.plugins.PluginScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

object ChangeScope

suspend fun <T> change(body: ChangeScope.() -> T): T = ChangeScope.body()

fun launch(body: suspend () -> Unit) {
  body.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
}

fun PluginScope.saga(key: Any, body: suspend () -> Unit) = launch(body)
