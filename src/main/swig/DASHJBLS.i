/* std::vector<uint8_t> as the Java list that Uint8Vector.java fronts; SWIG makes DASHJBLSJNI and its C++ from this. */
%module DASHJBLS

%pragma(java) jniclasscode=%{
	// Nothing else loads the native half, so the JNI class does it on first use.
	static {
		System.loadLibrary("DASHJBLS");
	}
%}

// Uint8Vector takes and returns int sizes, where SWIG would give long.
%apply int { size_t };
%include "stdint.i"
%include "std_vector.i"

%template(Uint8Vector) std::vector<uint8_t>;
