package app.core3;

import generated.ComponentMarker;
import hilt.HiltComponent;

/**
 * Marks the view-model component type. It adds no members; ProviderHolder extends it.
 */
public abstract class ViewModelComponentBase
   implements HiltComponent, ComponentMarker {
}
