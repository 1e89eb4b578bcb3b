package at.ixderex.gymwarmupcalculator.model;

/**
 * The exercise a warm-up is for, by name.
 */
public class Exercise {

    private String name;

    /**
     * The name is kept as given; null is not checked.
     */
    public Exercise(String name) {
        this.name = name;
    }

}
