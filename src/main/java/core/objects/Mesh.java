package core.objects;

import core.Vect3D;

import java.util.ArrayList;

public class Mesh {

	public ArrayList vertices 		= new ArrayList();
	public ArrayList triangles 		= new ArrayList();
	public Vect3D position 			= new Vect3D();
	public float scale 				= 1.0f;
	public boolean visible 			= true;	
	/**
	 * Free slot for per-mesh data; nothing here reads it.
	 */
	public Object userData; //maybe I can store needed info here
	
}
