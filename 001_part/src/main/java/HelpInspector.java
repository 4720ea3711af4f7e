/**
 * Answers of a HelpDialog: the message number the user agreed to, or the one the user declined.
 */
public interface HelpInspector {
    void ParseMessage(int a);
    void ParseNegativeAnswer(int a);
}
