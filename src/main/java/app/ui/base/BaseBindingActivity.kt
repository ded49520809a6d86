package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import insets.InsetsProvider

/**
 * BaseBindingActivity — single source of truth for the binding lifecycle.
 *
 * - Stores the binding and sets content ONCE (via setContentView).
 * - Call [binding] after onCreate to access views/root.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity(), BindingProvider<VB> {


    /** Safe after onCreate(). */
    lateinit var binding: VB

    /**
     * Subclasses can use binding after calling super.onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        InsetsProvider.applyTo(this)
        // Resolves the binding class from this activity's generic superclass; see inflateBinding.
        binding = inflateBinding<ViewBinding>(layoutInflater) as VB
        setContentView(binding.root)
    }

    /**
     * Reflective binding inflation shared by activities and fragments.
     */
    companion object {

        /**
         * Returns null unless c's direct superclass is parameterized with a class whose simple
         * name ends in "Binding". The first match wins. For example, X :
         * BaseBindingActivity<FooBinding> resolves to FooBinding.inflate(LayoutInflater).
         * getDeclaredMethod throws if that static method is absent.
         */
        fun findInflateMethod(c: Class<*>): Method? {
            val type = c.genericSuperclass as? ParameterizedType ?: return null

            val vbClass = type.actualTypeArguments
                .asSequence()
                .filterIsInstance<Class<*>>()
                .firstOrNull { it.simpleName.endsWith("Binding") }
                ?: return null

            return vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                .apply { isAccessible = true }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : ViewBinding> BindingProvider<*>.inflateBinding(inflater: LayoutInflater): T {
            // Walk up the class hierarchy to find a generic binding type on any superclass.
            var clazz: Class<*> = javaClass
            // Checks from the concrete class upward, so the nearest parameterized superclass wins.
            // Object itself is never checked.
            while (clazz.superclass != null) {
                findInflateMethod(clazz)?.let { m ->
                    // Static call (receiver = null); args = single parameter
                    return m.invoke(null, inflater) as T
                }
                clazz = clazz.superclass
            }
            // Reached when no superclass up the chain declares a Binding type argument.
            throw IllegalStateException("No Binding type argument found.")
        }
    }
}
