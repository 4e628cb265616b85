// Stand-in for the IDE's UI toolkit annotation.
package androidx.compose.runtime

annotation class Composable
