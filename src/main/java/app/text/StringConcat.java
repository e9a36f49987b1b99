package app.text;

/** PathJoiner.join under the name Act_Collage9 uses. */
public class StringConcat extends util.PathJoiner {
}
