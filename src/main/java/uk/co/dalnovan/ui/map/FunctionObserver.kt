package uk.co.dalnovan.ui.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData Observer and forwards each value, including null, to that
 * function.
 */
class FunctionObserver<T>(
	private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {

	override fun onChanged(value: T?) {
		return function(value)
	}

	/**
	 * Equality and hash follow the wrapped function, so two wrappers around equal functions
	 * compare equal.
	 */
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}
}
