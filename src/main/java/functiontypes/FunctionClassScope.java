/*
 * Scope for a function class descriptor whose member list depends on the descriptor's function
 * kind. The Function and SuspendFunction kinds get a list built from the descriptor, with the flag
 * false or true respectively. Every other kind gets an empty list.
 */
package functiontypes;

import com.google.android.gms.internal.mlkit_vision_common.g4_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.storage.o_2;

public final class FunctionClassScope extends kotlin.reflect.jvm.internal.impl.resolve.scopes.h {
   public FunctionClassScope(o_2 storageManager, kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2 containingClass) {
      super(storageManager, containingClass);
   }

   @Override
   public final List h() {
      // The inherited field b is cast here, so this scope must be created for a
      // FunctionClassDescriptor, otherwise a ClassCastException is thrown.
      FunctionClassDescriptor descriptor = (FunctionClassDescriptor) b;
      List constructors;
      switch (descriptor.functionKind) {
      case Function:
         constructors = androidx.camera.core.c_2.c(g4_2.a(descriptor, false));
         break;
      case SuspendFunction:
         constructors = androidx.camera.core.c_2.c(g4_2.a(descriptor, true));
         break;
      default:
         // Any kind other than the two above falls here and gets the shared empty list.
         constructors = EmptyList.INSTANCE;
         break;
      }

      return constructors;
   }
}
