// Stand-in for Firebase Remote Config: the OnCompleteListener of fetchAndActivate() as the app
// names it.
package fetch;

public interface FetchCompleteListener {
    void onComplete(FetchTask task);
}
