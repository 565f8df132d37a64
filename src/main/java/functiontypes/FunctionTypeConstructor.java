/*
 * Type constructor for a function class descriptor. It exposes the descriptor's own type
 * parameters and builds its supertypes on demand from built-in classes looked up by class id in
 * the containing module. Each supertype is parameterised with this class's type parameters,
 * limited to the count that supertype declares. The class itself is returned from both descriptor
 * getters, and its toString is reused.
 */
package functiontypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.p_2;
import kotlin.collections.q_2;
import kotlin.collections.u_2;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.reflect.jvm.internal.impl.builtins.m_2;
import kotlin.reflect.jvm.internal.impl.descriptors.U_2;
import kotlin.reflect.jvm.internal.impl.descriptors.X_2;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.C_2;
import kotlin.reflect.jvm.internal.impl.descriptors.s_2;
import kotlin.reflect.jvm.internal.impl.descriptors.z_2;
import kotlin.reflect.jvm.internal.impl.types.I_2;
import kotlin.reflect.jvm.internal.impl.types.V_2;
import kotlin.reflect.jvm.internal.impl.types.x_2;

public final class FunctionTypeConstructor extends kotlin.reflect.jvm.internal.impl.types.b_2 {
   public final FunctionClassDescriptor functionClass;

   public FunctionTypeConstructor(FunctionClassDescriptor functionClass) {
      super(functionClass.storageManager);
      this.functionClass = functionClass;
   }

   @Override
   public final kotlin.reflect.jvm.internal.impl.descriptors.h b() {
      return this.functionClass;
   }

   @Override
   public final boolean c() {
      // Always reports true, whatever the function kind or arity.
      return true;
   }

   @Override
   public final Collection f() {
      // The descriptor's kind ordinal selects which class ids become supertypes, and the arity
      // picks the numbered name for the last two cases.
      FunctionClassDescriptor descriptor = this.functionClass;
      FunctionClassKind kind = descriptor.functionKind;
      int arity = descriptor.arity;
      List supertypeIds;
      switch (kind.ordinal()) {
      case 0:
         // Ordinals 0 and 1 both resolve to the single functionClassId.
         supertypeIds = androidx.camera.core.c_2.c(FunctionClassDescriptor.functionClassId);
         break;
      case 1:
         supertypeIds = androidx.camera.core.c_2.c(FunctionClassDescriptor.functionClassId);
         break;
      case 2:
         // Ordinal 2 yields kFunctionClassId plus the numbered Function class in package m_2.j.
         // For example, arity 2 gives the Function name numbered 2.
         supertypeIds = p_2.m(new kotlin.reflect.jvm.internal.impl.name.b_2[]{FunctionClassDescriptor.kFunctionClassId,
               new kotlin.reflect.jvm.internal.impl.name.b_2(m_2.j, FunctionClassKind.Function.numberedClassName(arity))});
         break;
      case 3:
         // Ordinal 3 mirrors ordinal 2, but uses the numbered SuspendFunction name in package
         // m_2.e.
         supertypeIds = p_2.m(new kotlin.reflect.jvm.internal.impl.name.b_2[]{FunctionClassDescriptor.kFunctionClassId,
               new kotlin.reflect.jvm.internal.impl.name.b_2(m_2.e, FunctionClassKind.SuspendFunction.numberedClassName(arity))});
         break;
      default:
         // Any ordinal past 3 cannot be mapped, so it fails loudly rather than returning no
         // supertypes.
         throw new NoWhenBranchMatchedException();
      }

      // The containing declaration must be a C_2, or this cast throws. Its module is where every
      // supertype class id gets resolved.
      z_2 module = ((C_2) descriptor.containingDeclaration).j_4();
      ArrayList supertypes = new ArrayList<>(q_2.t(supertypeIds, 10));

      for (kotlin.reflect.jvm.internal.impl.name.b_2 classId : (Iterable<kotlin.reflect.jvm.internal.impl.name.b_2>) supertypeIds) {
         kotlin.reflect.jvm.internal.impl.descriptors.f_2 classDescriptor = s_2.d(module, classId);
         if (classDescriptor == null) {
            // A missing built-in stops supertype construction with an IllegalStateException naming
            // the class id.
            throw new IllegalStateException(("Built-in class " + classId + " not found").toString());
         }

         // Type arguments of the supertype are taken from this class's own type parameters
         Iterable typeParameters = (Iterable) u_2.o0(classDescriptor.s().getParameters().size(), descriptor.parameters);
         // One argument is created per type parameter, wrapping that parameter's m() value.
         ArrayList arguments = new ArrayList<>(q_2.t(typeParameters, 10));
         Iterator iterator = typeParameters.iterator();

         while (iterator.hasNext()) {
            kotlin.reflect.jvm.internal.impl.descriptors.h parameter = (X_2) iterator.next();
            arguments.add(new V_2(parameter.m()));
         }

         // The supertype is built from the looked-up class and the arguments gathered above, one
         // per listed class id.
         supertypes.add(x_2.b(I_2.c, classDescriptor, arguments));
      }

      return (Collection) u_2.t0(supertypes);
   }

   @Override
   public final List getParameters() {
      // The descriptor's parameter list itself is returned, so this constructor and the descriptor
      // share the same list.
      return this.functionClass.parameters;
   }

   @Override
   public final U_2 j() {
      return U_2.c;
   }

   @Override
   public final kotlin.reflect.jvm.internal.impl.descriptors.f_2 p_3() {
      return this.functionClass;
   }

   @Override
   public final String toString() {
      return this.functionClass.toString();
   }
}
