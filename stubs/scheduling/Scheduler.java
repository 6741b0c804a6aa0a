// Compile-only stand-in for the kotlinx.coroutines scheduler read by dead case 7 of
// app.handlers.ViewActionClickListener. No job reaches it.
package scheduling;

public class Scheduler {
}
