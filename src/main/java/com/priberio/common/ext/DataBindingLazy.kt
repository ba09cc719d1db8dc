/*
 * Inflates a ViewDataBinding on the first read of value. It takes a LayoutInflater from the
 * producer, fetches the class's static inflate method from the shared DataBindingMethods map
 * (adding it on a miss), and invokes that method with the inflater. Later reads return the stored
 * binding.
 */
package com.priberio.common.ext

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass

/**
 * 延迟 inflate DataBinding 的 [Lazy] 实现
 *
 * binding 在首次访问时才通过反射调用 inflate 创建，inflate 方法按类缓存
 */
class DataBindingLazy<T : ViewDataBinding>(
    private val dataBindingClass: KClass<T>,
    private val layoutInflaterProducer: () -> LayoutInflater
) : Lazy<T> {

    /**
     * Stays null until the first read, and isInitialized reports exactly this.
     */
    private var binding: T? = null

    override val value: T
        get() {
            if (binding == null) {
                val inflater = layoutInflaterProducer()

                @Suppress("UNCHECKED_CAST")
                val inflateMethod = (DataBindingMethods.getDataBindingMethodMap() as MutableMap<KClass<*>, java.lang.reflect.Method>)
                    .getOrPut(dataBindingClass) {
                        dataBindingClass.java.getMethod(
                            "inflate",
                            *DataBindingMethods.getDataBindingMethodSignature()
                        )
                    }

                @Suppress("UNCHECKED_CAST")
                binding = inflateMethod.invoke(null, inflater) as T
            }

            return binding!!
        }

    override fun isInitialized(): Boolean = binding != null
}
