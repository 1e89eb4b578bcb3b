/*
 * Holds a rep count and a Weight fixed at construction; the int argument is boxed, so getRepCount
 * never returns null.
 */
package at.ixderex.gymwarmupcalculator.model;

public class Set {

    private Integer repCount;
    private Weight weight;

    public Set(int repCount, Weight weight) {
        this.repCount = repCount;
        this.weight = weight;
    }

    public Integer getRepCount() { return repCount; }

    public Weight getWeight() {
        return weight;
    }

}
