// Stand-in for a dead class reference left by the packer: the app only names Exists2.class in branches
// that never run (SDK_INT <= 0), so an empty class is all it needs.
package a.does.not;

public class Exists2 {
}
