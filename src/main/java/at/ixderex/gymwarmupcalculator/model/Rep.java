/*
 * Pairs a load count with a Weight; both are set once in the constructor and exposed only through
 * getters.
 */
package at.ixderex.gymwarmupcalculator.model;

public class Rep {

    private int loadCount;
    private Weight weight;

    public Rep(int loadCount, Weight weight) {
        this.loadCount = loadCount;
        this.weight = weight;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public Weight getWeight() {
        return weight;
    }

}
