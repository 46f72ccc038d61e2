package unnamed;

/** The item to select in an opened group; the navigator hands it on as is. */
public final class SelectedItem {
}
