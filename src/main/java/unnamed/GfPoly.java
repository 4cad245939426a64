/*
 * A polynomial over a ModulusGF field, stored highest-degree coefficient first, with leading zeros
 * trimmed so index 0 is non-zero unless the polynomial is zero. Every arithmetic method leaves its
 * operands unchanged and returns a GfPoly. Each coefficient step goes through the field's add,
 * subtract or multiply. Binary operations throw when the two fields differ.
 */
package unnamed;

public final class GfPoly {

  public final ModulusGF field;
  
  public final int[] coefficients;

  /**
   * An empty array throws. An array that needs no trimming is kept by reference, so the caller
   * must not modify it afterwards. Example: [0, 0, 3, 1] becomes [3, 1], and [0, 0, 0] becomes
   * [0].
   */
  public GfPoly(ModulusGF field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[]{0};
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients,
                       firstNonZero,
                       this.coefficients,
                       0,
                       this.coefficients.length);
      }
    } else {
      this.coefficients = coefficients;
    }
  }

  
  public int getDegree() {
    return coefficients.length - 1;
  }
  

  /**
   * Checking only index 0 is enough, because the constructor leaves a leading 0 only in the
   * single-element array [0].
   */
  public boolean isZero() {
    return coefficients[0] == 0;
  }

  /**
   * Maps a degree to an index counted from the end. Example: for [5, 0, 2], getCoefficient(0)
   * reads index 2 (value 2) and getCoefficient(2) reads index 0 (value 5). A degree above
   * getDegree() gives a negative index and throws ArrayIndexOutOfBoundsException.
   */
  public int getCoefficient(int degree) {
    return coefficients[coefficients.length - 1 - degree];
  }

  
  public int evaluateAt(int a) {
    // At 0 every term of positive degree drops out, so the constant term is returned without the
    // loop.
    if (a == 0) {
      
      return getCoefficient(0);
    }
    if (a == 1) {
      
      // At 1 every power is 1, so the value is the field sum of all coefficients and no
      // multiplication is done.
      int result = 0;
      for (int coefficient : coefficients) {
        result = field.add(result, coefficient);
      }
      return result;
    }
    // This folds from the highest coefficient, combining field.multiply(a, result) with each next
    // coefficient through field.add.
    int result = coefficients[0];
    int size = coefficients.length;
    for (int i = 1; i < size; i++) {
      result = field.add(field.multiply(a, result), coefficients[i]);
    }
    return result;
  }

  public GfPoly add(GfPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    // A zero operand returns the other object itself rather than a new one.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    int[] smallerCoefficients = this.coefficients;
    int[] largerCoefficients = other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    // The arrays are aligned at their ends so that equal degrees line up. Example: [a, b, c] plus
    // [d, e] gives lengthDiff 1, copies a, then stores field.add(d, b) and field.add(e, c).
    int[] sumDiff = new int[largerCoefficients.length];
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
    }

    return new GfPoly(field, sumDiff);
  }

  public GfPoly subtract(GfPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    if (other.isZero()) {
      return this;
    }
    return add(other.negate());
  }

  public GfPoly multiply(GfPoly other) {
    if (!this.field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    if (isZero() || other.isZero()) {
      // A zero operand returns field.getZero().
      return field.getZero();
    }
    int[] aCoefficients = this.coefficients;
    int aLength = aCoefficients.length;
    int[] bCoefficients = other.coefficients;
    int bLength = bCoefficients.length;
    // Degrees m and n need m + n + 1 slots. Because indices count down from the highest degree,
    // the product of the terms at i and j lands at i + j.
    int[] product = new int[aLength + bLength - 1];
    for (int i = 0; i < aLength; i++) {
      int aCoeff = aCoefficients[i];
      for (int j = 0; j < bLength; j++) {
        product[i + j] = field.add(product[i + j],
                                        field.multiply(aCoeff, bCoefficients[j]));
      }
    }
    return new GfPoly(field, product);
  }

  public GfPoly multiplyByScalar(int scalar) {
    // Scalar 0 yields the field's zero polynomial, and scalar 1 returns this unchanged without
    // copying the array.
    if (scalar == 0) {
      return field.getZero();
    }
    if (scalar == 1) {
      return this;
    }
    int size = coefficients.length;
    int[] product = new int[size];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], scalar);
    }
    return new GfPoly(field, product);
  }

  public GfPoly negate() {
    int size = coefficients.length;
    int[] negativeCoefficients = new int[size];
    for (int i = 0; i < size; i++) {
      negativeCoefficients[i] = field.subtract(0, coefficients[i]);
    }
    return new GfPoly(field, negativeCoefficients);
  }

  @Override
public String toString() {
    // Terms print from the highest degree down, zero terms are skipped, and a coefficient of 1 is
    // omitted except on the constant. Example: [1, 0, 3] prints x^2 + 3.
    StringBuilder result = new StringBuilder(8 * getDegree());
    for (int degree = getDegree(); degree >= 0; degree--) {
      int coefficient = getCoefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          result.append(" - ");
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        if (degree == 0 || coefficient != 1) {
          result.append(coefficient);
        }
        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }

  public GfPoly multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return field.getZero();
    }
    int size = coefficients.length;
    // The trailing degree slots stay 0, which multiplies by x^degree. Example: [3, 1] with degree
    // 2 and coefficient c gives [3c, c, 0, 0], that is c(3x^3 + x^2).
    int[] product = new int[size + degree];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GfPoly(field, product);
  }

}
