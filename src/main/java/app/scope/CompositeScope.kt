/*
 * Each method sends the same call, with the f_2 context, to every inner scope in list order. The
 * collect and build methods let each inner scope append to one shared result or builder list. The
 * name methods join the lists that the inner scopes return. Every inner element is cast to
 * CompositeScope before the call, so all inner scopes must be CompositeScope instances. An empty
 * inner list leaves result unchanged, and the name methods then return an empty list.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.f_2

// Forwards every call to each of the inner scopes.
class CompositeScope(
    val inner: List<MemberScope>,
) : MemberScope {

    context(f_2)
    fun collectMembers(
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        result: ArrayList<Any?>,
    ) {
        // Nothing is returned; the inner scopes fill result in the order they appear in inner.
        inner.forEach { (it as CompositeScope).collectMembers(thisDescriptor, result) }
    }

    context(f_2)
    fun collectMembersNamed(
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        name: kotlin.reflect.jvm.internal.impl.name.h,
        result: ArrayList<Any?>,
    ) {
        inner.forEach { (it as CompositeScope).collectMembersNamed(thisDescriptor, name, result) }
    }

    context(f_2)
    fun buildMembersNamed(
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        name: kotlin.reflect.jvm.internal.impl.name.h,
        builder: MutableList<Any?>,
    ) {
        inner.forEach { (it as CompositeScope).buildMembersNamed(thisDescriptor, name, builder) }
    }

    context(f_2)
    fun collectLazyMembersNamed(
        thisDescriptor: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h,
        name: kotlin.reflect.jvm.internal.impl.name.h,
        result: ArrayList<Any?>,
    ) {
        inner.forEach { (it as CompositeScope).collectLazyMembersNamed(thisDescriptor, name, result) }
    }

    context(f_2)
    fun memberNames(
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
    ): ArrayList<Any?> {
        // flatMapTo adds each inner list to one new ArrayList and keeps duplicates; inner lists
        // [a] and [b, a] give [a, b, a].
        return inner.flatMapTo(ArrayList()) { (it as CompositeScope).memberNames(thisDescriptor) }
    }

    context(f_2)
    fun nestedMemberNames(
        thisDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
    ): ArrayList<Any?> {
        return inner.flatMapTo(ArrayList()) { (it as CompositeScope).nestedMemberNames(thisDescriptor) }
    }

    context(f_2)
    fun lazyMemberNames(
        thisDescriptor: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h,
    ): ArrayList<Any?> {
        return inner.flatMapTo(ArrayList()) { (it as CompositeScope).lazyMemberNames(thisDescriptor) }
    }
}
