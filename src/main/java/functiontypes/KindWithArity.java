/*
 * Value pair of a function class kind and an arity, with equality and hashing over both fields.
 */
package functiontypes;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public final class KindWithArity {
   public final FunctionClassKind kind;
   public final int arity;

   public KindWithArity(FunctionClassKind kind, int arity) {
      this.kind = kind;
      this.arity = arity;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KindWithArity)) {
         return false;
      } else {
         KindWithArity that = (KindWithArity)other;
         // Kind is compared by reference, which is sufficient because FunctionClassKind is an
         // enum.
         if (this.kind != that.kind) {
            return false;
         } else {
            return this.arity == that.arity;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.kind.hashCode();
      // Integer.hashCode returns the arity itself, so arity 3 hashes to kind.hashCode() * 31 + 3.
      // Enum hash codes are identity based, so the value is not stable between runs.
      return result * 31 + Integer.hashCode(this.arity);
   }

   @Override
   public String toString() {
      return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
   }
}
