// Compile-only stand-in for a library type (obfuscated name androidx.room.u_2) cast in dead case
// 2 of androidx.room.EraseBackgroundTask. No job reaches it.
package androidx.room;

public class u_2 {
}
