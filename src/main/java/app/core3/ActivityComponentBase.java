package app.core3;

import app.viewmodel2.RetainedEntry;
import app.viewmodel2.RetainedLifecycleEntry;
import generated.ComponentMarker;

/**
 * Gathers the retained-entry interfaces for the activity-retained component. It adds no members.
 */
public abstract class ActivityComponentBase
   implements RetainedEntry, RetainedLifecycleEntry, ComponentMarker {
}
