/*
 * Represents a variable used by ConstraintRow and LinearSystem, and keeps a list of the rows that
 * refer to it. Rows register through addClient, which ignores duplicates and doubles the array
 * when it is full, and they leave through removeClient. setFinalValue fixes the value, and
 * updateRows passes in a given row. Each of the two pushes the change to every registered row and
 * then empties the list. reset returns the fields to their defaults.
 */
package app.pool;

import java.util.Arrays;

public final class ConstraintVariable implements Comparable<Object> {

    public int id = -1;
    public int definitionId = -1;
    public int type = 0;
    public float value;
    public boolean isFinal = false;
    public int priority;

    public final float[] strengths = new float[9];
    public final float[] weights = new float[9];

    public ConstraintRow[] rows = new ConstraintRow[16];
    public int rowCount = 0;

    public int clientCount = 0;
    public boolean external;

    public ConstraintVariable(int priority) {
        this.priority = priority;
    }

    /**
     * The duplicate check is a linear scan. For example, with 16 rows stored, adding a 17th copies
     * the rows into a 32-slot array.
     */
    public final void addClient(ConstraintRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) return;
        }
        // Grow the row array when it is full
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount++] = row;
    }

    public final void removeClient(ConstraintRow row) {
        // Later entries shift left by one, so the order is kept, and a row that is not present
        // leaves the list unchanged.
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                for (int j = i; j < rowCount - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Priority goes back to 5 whatever value was given to the constructor.
        priority = 5;
        type = 0;
        id = -1;
        definitionId = -1;
        value = 0f;
        isFinal = false;
        for (int i = 0; i < rowCount; i++) {
            rows[i] = null;
        }
        rowCount = 0;
        clientCount = 0;
        external = false;
        Arrays.fill(weights, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        ConstraintVariable other = (ConstraintVariable) obj;
        return id - other.id;
    }

    public final void setFinalValue(LinearSystem system, float newValue) {
        value = newValue;
        isFinal = true;
        int count = rowCount;
        definitionId = -1;
        for (int i = 0; i < count; i++) {
            rows[i].updateFinalValue(system, this, false);
        }
        rowCount = 0;
    }

    public final void updateRows(LinearSystem system, ConstraintRow row) {
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            rows[i].updateFromRow(system, row, false);
        }
        rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + id;
    }
}
