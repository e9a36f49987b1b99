package presets;

/**
 * The filter list under the name ACt_FIlters imports: names, types and FilterType are those of
 * effects.FilterCatalog, inherited, so both names reach one enum.
 */
public final class FilterCatalog extends effects.FilterCatalog {
    private FilterCatalog() {
    }
}
