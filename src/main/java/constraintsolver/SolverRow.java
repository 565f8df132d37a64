/*
 * Stores one equation as a defining variable, a constant and a VariableValues map of coefficients,
 * read as variable = constant + sum of coefficient times variable. The createRow methods and
 * addSingleError fill a row, and setVariable solves it for one variable. substituteVariable and
 * updateFromRow fold final values or other rows into it, marking both the row and the LinearSystem
 * simple once no coefficients remain.
 */
package constraintsolver;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.ArrayList;

import constraintvalues.VariableValues;

import solvercache.VariableCache;

public class SolverRow {
  /**
   * Kept non-negative by the createRow methods, which flip every sign when the margin is negative.
   */
  public float constant;
  public SolverVariable variable;
  public final VariableValues variables;
  public final ArrayList pendingVariables;
  /**
   * Set when substitution leaves no coefficients, reducing the row to variable = constant.
   */
  public boolean isSimpleDefinition;

  public SolverRow(VariableCache cache) {
    this.constant = 0;
    this.variable = null;
    this.pendingVariables = new ArrayList();
    this.isSimpleDefinition = false;
    this.variables = new VariableValues(this, cache);
  }

  /**
   * Requests an error variable twice with the same sign, entering the first with coefficient 1 and
   * the second with -1.
   */
  public final void addSingleError(LinearSystem system, int sign) {
    this.variables.put(system.createErrorVariable(sign), 1.0f);
    this.variables.put(system.createErrorVariable(sign), -1.0f);
  }

  /**
   * Sets A -1, B +1, slack +1 and constant to the margin. A negative margin multiplies the row by
   * -1, so margin -3 gives constant 3, A +1, B -1, slack -1. A zero margin leaves constant as it
   * was.
   */
  public final void createRowLowerThan(SolverVariable variableA, SolverVariable variableB, SolverVariable slackVariable, int marginValue) {
    boolean negated = false;
    if (marginValue != 0) {
      if (marginValue < 0) {
        marginValue = -marginValue;
        negated = true;
      }
      this.constant = (float) marginValue;
    }
    if (!negated) {
      this.variables.put(variableA, -1.0f);
      this.variables.put(variableB, 1.0f);
      this.variables.put(slackVariable, 1.0f);
    } else {
      this.variables.put(variableA, 1.0f);
      this.variables.put(variableB, -1.0f);
      this.variables.put(slackVariable, -1.0f);
    }
  }

  /**
   * Works like createRowLowerThan, but the extra variable takes the opposite sign: margin 2 gives
   * A -1, B +1, surplus -1.
   */
  public final void createRowGreaterThan(SolverVariable variableA, SolverVariable variableB, SolverVariable surplusVariable, int marginValue) {
    boolean negated = false;
    if (marginValue != 0) {
      if (marginValue < 0) {
        marginValue = -marginValue;
        negated = true;
      }
      this.constant = (float) marginValue;
    }
    if (!negated) {
      this.variables.put(variableA, -1.0f);
      this.variables.put(variableB, 1.0f);
      this.variables.put(surplusVariable, -1.0f);
    } else {
      this.variables.put(variableA, 1.0f);
      this.variables.put(variableB, -1.0f);
      this.variables.put(surplusVariable, 1.0f);
    }
  }

  public SolverVariable pickPivot(boolean[] excludeSet) {
    return this.getPivotCandidate(excludeSet, null);
  }

  public boolean isEmpty() {
    return this.variable == null && this.constant == 0.0f && this.variables.size() == 0;
  }

  /**
   * Returns the slack or error variable with the most negative coefficient, or null if none
   * qualifies. It skips ids flagged in excludeSet (a null excludeSet skips none) and skips
   * preference itself. Coefficients -1 on a slack and -3 on an error yield the error variable;
   * ties keep the earliest because the comparison is strict.
   */
  public final SolverVariable getPivotCandidate(boolean[] excludeSet, SolverVariable preference) {
    int varCount = this.variables.size();
    SolverVariable candidate = null;
    float smallestCoeff = 0.0f;
    for (int i = 0; i < varCount; ++i) {
      float coeff = this.variables.valueAt(i);
      if (coeff < 0.0f) {
        SolverVariable candidate_i = this.variables.variableAt(i);
        if ((excludeSet == null || !excludeSet[candidate_i.id]) && candidate_i != preference) {
          SolverVariable$Type type = candidate_i.type;
          if ((type == SolverVariable$Type.SLACK || type == SolverVariable$Type.ERROR) && coeff < smallestCoeff) {
            smallestCoeff = coeff;
            candidate = candidate_i;
          }
        }
      }
    }
    return candidate;
  }

  /**
   * Moves any old defining variable back in with -1, then removes newVariable and divides
   * everything by the negation of its coefficient. For example, x 2, y -2 and constant 4, solved
   * for y, give y = 2 + x.
   */
  public final void setVariable(SolverVariable newVariable) {
    SolverVariable oldVariable = this.variable;
    if (oldVariable != null) {
      this.variables.put(oldVariable, -1.0f);
      oldVariable.definitionId = -1;
      this.variable = null;
    }
    float coeff = this.variables.remove(newVariable, true) * -1.0f;
    this.variable = newVariable;
    // A removed coefficient of exactly -1 needs no division.
    if (coeff == 1.0f) {
      return;
    }
    this.constant /= coeff;
    this.variables.divideBy(coeff);
  }

  /**
   * Only a non-null variable with isFinalValue is folded in: coefficient 2 times computedValue 5
   * adds 10 to constant.
   */
  public final void substituteVariable(LinearSystem system, SolverVariable variable, boolean removeFromCache) {
    if (variable != null && variable.isFinalValue) {
      float equationVariableScale = this.variables.get(variable);
      this.constant += variable.computedValue * equationVariableScale;
      this.variables.remove(variable, removeFromCache);
      if (removeFromCache) {
        variable.removeFromRow(this);
      }
      if (this.variables.size() == 0) {
        this.isSimpleDefinition = true;
        system.hasSimpleDefinition = true;
      }
    }
  }

  /**
   * Substitutes row's right-hand side for row.variable, scaling it by this row's coefficient on
   * that variable: y = 1 + 3x with row x = 2 + z gives y = 7 + 3z. Here the simple-definition
   * flags also need a defining variable.
   */
  public void updateFromRow(LinearSystem system, SolverRow row, boolean removeFromCache) {
    float equationVariableScale = this.variables.get(row.variable);
    this.variables.remove(row.variable, removeFromCache);
    VariableValues rowVariables = row.variables;
    int rowVarCount = rowVariables.size();
    for (int i = 0; i < rowVarCount; ++i) {
      SolverVariable rowVariable = rowVariables.variableAt(i);
      this.variables.add(rowVariable, equationVariableScale * rowVariables.get(rowVariable), removeFromCache);
    }
    this.constant += row.constant * equationVariableScale;
    if (removeFromCache) {
      row.variable.removeFromRow(this);
    }
    if (this.variable != null && this.variables.size() == 0) {
      this.isSimpleDefinition = true;
      system.hasSimpleDefinition = true;
    }
  }

  /**
   * Writes 0 for a missing variable, skips null and zero coefficients and omits a coefficient of
   * 1. For example, constant 0 with x -1 and y 2.5 prints 0 = - x + 2.5 y.
   */
  @Override
  public String toString() {
    String details = (variable == null ? "0" : variable.toString()) + " = ";
    boolean addedFirstElem = false;

    // Add the constant
    if (this.constant != 0) {
      details += this.constant;
      addedFirstElem = true;
    }

    // Add the others, each preceded with the appropriate glyph
    int count = this.variables.size();
    for (int i = 0; i < count; ++i) {
      SolverVariable variable_i = this.variables.variableAt(i);
      if (variable_i == null) {
        continue;
      }
      float value = this.variables.valueAt(i);
      if (value == 0) {
        continue;
      }
      String variable_i_text = variable_i.toString();
      if (!addedFirstElem) {
        if (value < 0) {
          details += "- ";
          value *= -1;
        }
        addedFirstElem = true;
      } else {
        if (value > 0) {
          details += " + ";
        } else {
          details += " - ";
          value *= -1;
        }
      }
      if (value == 1) {
        details += variable_i_text;
      } else {
        details += value + " " + variable_i_text;
      }
      addedFirstElem = true;
    }

    // No elem added?
    if (!addedFirstElem) {
      details += "0.0";
    }
    return details;
  }
}
