/*
 * Pairs an exercise with its ordered sets; the list is kept as passed, and the adapter reads it by
 * position.
 */
package at.ixderex.gymwarmupcalculator.model;

import java.util.List;

public class WarmUp {

    private Exercise exercise;
    private List<Set> setList;

    public WarmUp(Exercise exercise, List<Set> setList) {
        this.exercise = exercise;
        this.setList = setList;
    }

    public Exercise getExercise() {
        return exercise;
    }

    public List<Set> getSetList() {
        return setList;
    }

}
