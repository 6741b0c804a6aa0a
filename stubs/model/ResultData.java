// Compile-only stand-in for the result that app/callbacks/ResultCallback delivers. No job reaches
// it.
package model;

public class ResultData {
}
