/*
 * Abstract CoroutineScope, so each concrete subclass must supply coroutineContext as the interface
 * requires.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

abstract class j_2 : CoroutineScope
