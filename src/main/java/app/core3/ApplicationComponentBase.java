package app.core3;

import app.compose.ComposeEntryPoint;
import app.compose.ComposeHostEntryPoint;
import app.mood.actions.ActionEntryPoint;
import app.mood.actions.ActionHostEntryPoint;
import generated.ComponentMarker;
import hilt.ActivityEntryPoint;
import hilt.ViewModelKeysEntryPoint;

/**
 * Gathers the entry-point interfaces into one type for the application component. It declares no
 * members.
 */
public abstract class ApplicationComponentBase implements ComposeEntryPoint, ComposeHostEntryPoint, ActionEntryPoint, ActionHostEntryPoint, ActivityEntryPoint, ViewModelKeysEntryPoint, ComponentMarker {
}
