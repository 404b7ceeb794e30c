/*
 * Immutable value recording whether manual identification was approved, with equality and hashing
 * based on that one flag.
 */
package app.identification.results.ui;

public final class ManualIdentificationResultsUiState {

    private final boolean manualApproved;

    public ManualIdentificationResultsUiState(boolean manualApproved) {
        this.manualApproved = manualApproved;
    }

    public final boolean getManualApproved() {
        return manualApproved;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. Otherwise the result is true only for another
        // instance with the same flag, so null and other types give false.
        if (this != o) {
            if (o instanceof ManualIdentificationResultsUiState) {
                ManualIdentificationResultsUiState manualIdentificationResultsUIViewModel = (ManualIdentificationResultsUiState) o;
                if (this.manualApproved == manualIdentificationResultsUIViewModel.manualApproved) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int manualApprovedHash = this.manualApproved ? 1 : 0;
        // Maps true to 1 and false to 0, and the ternary leaves that value unchanged, so equal
        // objects hash equal.
        return manualApprovedHash != 0 ? 1 : manualApprovedHash;
    }

    @Override
    public String toString() {
        return "ManualIdentificationResultsUIViewModel(manualApproved=" + this.manualApproved + ")";
    }
}
